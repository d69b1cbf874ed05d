package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.ClienteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ClienteItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ClienteLoginDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ComprobanteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroComprobantesPendientesDTO;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.ClienteYpfDTO;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.ComprobanteYpfDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.Collection;

/**
 * Contiene los servicios de la funcionalidad Gestión de clientes
 */
public interface ClienteService {
	/**
	 * Da de alta el ClienteDTO pasado y lo retorna
	 *@param dto
	 *@return ClienteDTO
	 *@throws ServiceException
	 */
	public ClienteDTO createCliente(ClienteDTO dto) throws ServiceException;

	/**
	 * Actualiza el ClienteDTO pasado y lo retorna
	 *@param dto
	 *@return ClienteDTO
	 *@throws ServiceException
	 */
	public ClienteDTO updateCliente(ClienteDTO dto)throws ServiceException;
	
	/**
	 * Borra el cliente pasado
	 *@param clienteItem
	 *@throws ServiceException
	 */
	public void deleteCliente(ClienteItemDTO clienteItem)throws ServiceException;

	/**
	 * Reinicia el password para el cliente pasado
	 *@param dto
	 *@return String nueva clave
	 *@throws ServiceException
	 */
	public String resetPassword(ClienteLoginDTO dto)throws ServiceException;
	
	/**
	 * Recupera un cliente por filtro
	 * @param clienteItem
	 * @return ClienteDTO
	 * @throws ServiceException
	 */
	public ClienteDTO getCliente(ClienteItemDTO clienteItem)throws ServiceException;
	
	/**
	 * Retorna la colección de comprobantes pendientes de pago para este filtro.
	 *@return Collection<ComprobanteDTO>
	 *@throws ServiceException
	 */
	public Collection<ComprobanteDTO> findComprobantesPendientesDePago(FiltroComprobantesPendientesDTO filtro)throws ServiceException;

	/**
	 * Retorna la colección de Comprobantes del cliente que no estan pagados
	 *@return Collection<ComprobanteYpfDTO>
	 *@throws ServiceException si existe algún error en la invocación del servicio
	 */
	public Collection<ComprobanteYpfDTO> findComprobantesYpfPendientesDePago(ClienteYpfDTO clienteDTO) throws ServiceException;

	/**
	 * Retorna la colección de Notas de Credito de un cliente en particular
	 *@return Collection
	 *@throws ServiceException
	 */
	public Collection findNotasDeCredito(ClienteLoginDTO clienteLoginDTO)throws ServiceException;
}
