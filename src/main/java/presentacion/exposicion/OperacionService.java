package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.OperacionAProcesarPorBancaDTO;
import com.gruposms.recenlinea.trasnporte.dtos.OperacionDTO;
import com.gruposms.recenlinea.trasnporte.dtos.OperacionPorBancaDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.Collection;

/**
 * Contiene los servicios de la funcionalidad Gestión de operaciones
 */
public interface OperacionService {
	/**
	 * Valida la operación de pago donde se indican las cuentas que se desean pagar o los documentos con los cuales se paga y se dan de alta los medios de pago:
	 * cheques, transferencia de fondos, etc
	 *@param operacionDto
	 *@throws ServiceException
	 */
	public void validarOperacionDePago(OperacionPorBancaDTO operacionDto)throws ServiceException;
	/**
	 * Genera el pre procesamiento de una operación de pago que debe ser interpretada por Banca. Deja las transferencias en estado reservado previas al pago.
	 *@param operacionBView
	 *@return OperacionDTO
	 *@throws ServiceException
	 */
	public OperacionDTO preProcesarOperacionDePago(OperacionPorBancaDTO operacionBView)throws ServiceException;
	/**
	 * Realiza el procesamiento (confirmación) de una operación de pago que debe ser interpretada por Banca. Deja las transferencias en estado efectivo.
	 *@param operacionBView
	 *@return OperacionDTO
	 *@throws ServiceException
	 */
	public OperacionDTO procesarOperacionDePago(OperacionAProcesarPorBancaDTO operacionBView)throws ServiceException;
	/**
	 * Recupera la operacion correspondiente al id de Banca pasado 
	 *@param idBanca
	 *@return OperacionDTO
	 *@throws ServiceException
	 */
	public OperacionDTO findOperacionByBancaId(Long idBanca) throws ServiceException;
	/**
	 * Recupera la operacion correspondiente al id pasado 
	 *@param dto
	 *@return OperacionDTO
	 *@throws ServiceException
	 */
	public OperacionDTO findOperacionById(OperacionDTO dto) throws ServiceException;

	/**
	 * Recupera los comprobantes de la operacion pasada
	 *@param operacionDTO
	 *@return Collection de comprobantes
	 *@throws ServiceException
	 */
	public Collection findComprobantesByOperacion(OperacionDTO operacionDTO) throws ServiceException;
}
