package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.EstadoDeCuentaDeSocioDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroComprobantesPendientesDeClientePorCanalParaConsultaDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroConsultaChequesRechazadosDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroConsultaOperacionNoDetalladasAjustadasDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroDetalleDeValoresPorEstadoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroDetalleRechazoDeNovedadesDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroEstadoDeCuentaConsolidadaPorGrupoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroEstadoDeCuentaEmpresaSocioDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroOperacionesEfectuadasDelClienteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroOperacionesMedioDePagoCanalDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroOperacionesRecibidasDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroRechazoDeNovedadesDTO;
import com.gruposms.recenlinea.trasnporte.dtos.MedioDePagoInformadoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.OperacionParaConsultaDeComprobantesDTO;
import com.gruposms.recenlinea.trasnporte.dtos.OperacionesDeComprobanteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.PagosRecibidosDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ResumenGrupoEconomicoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.SuboperacionDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.Collection;
import java.util.Date;

/**
 * Contiene los servicios de la funcionalidad de consultas varias de comprobantes.
 */
public interface ConsultasService {
	//traer todos los tipos de documento
	public Collection findAllTiposDeDocumento()throws ServiceException;
	//traer todas las provincias
	public Collection findAllProvincias()throws ServiceException;
	//traer todas las formas de pago
	public Collection findAllFormasDePago()throws ServiceException;
	//traer todos los tipos de moneda
	public Collection findAllTiposMoneda()throws ServiceException;
	//traer todos los canales de pago
	public Collection findAllCanalesPago()throws ServiceException;
	//traer todos los estados
	public Collection findAllEstados()throws ServiceException;
	/**
	 * @return Todos los medios de pago con su detalle.
	 * @throws ServiceException
	 */
	public Collection findAllMediosDePagoConDetalle()throws ServiceException;

    /**
     * Retorna las operaciones que  cumplan el criterio pasado por parámetro
     * @param filtroOperacionesRecibidas
     * @return Collection<PagosRecibidosDTO>
     * @throws ServiceException
     */
	public Collection findPagosRecibidos(FiltroOperacionesRecibidasDTO filtroOperacionesRecibidas)throws ServiceException;

	/**
	 * Retorna el detalle de un pago recibido 
	 * @param pagosRecibidosDTO
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection findPagosRecibidosDetail(PagosRecibidosDTO pagosRecibidosDTO)throws ServiceException;
	/**
	 * Retorna la lista de estados de cuenta consolidados que cumplan
	 * los criterios indicados en filtroEstadoDeCuentaDTO.
	 * 
	 *@param  filtroEstadoDeCuentaDTO 
	 *
	 *@return Collection 
	 *
	 *@throws ServiceException
	 */
	public Collection findEstadosConsolidadosCuenta(FiltroEstadoDeCuentaConsolidadaPorGrupoDTO filtroEstadoDeCuentaDTO)throws ServiceException;
	/**
	 * Retorna el estado de cuenta de la empresa  
	 * 
	 *@param  filtroEstadoCuentaDTO 
	 *
	 *@return Collection 
	 *
	 *@throws ServiceException
	 */
	public Collection findEstadoCuentaEmpresa(ResumenGrupoEconomicoDTO filtroEstadoCuentaDTO)throws ServiceException;

	
	/**
	 * Retorna la lista de novedades que cumplan los criterios indicados en novedadRechazadaDTO
	 *@return Collection
	 */
	public Collection findNovedades(FiltroRechazoDeNovedadesDTO novedadRechazadaDTO)throws ServiceException;
	
    /**
     * Retorna el detalle de una novedad
     * @param filtroDetalleRechazoDeNovedades
     */
    public Collection findNovedadesDetail(FiltroDetalleRechazoDeNovedadesDTO filtroDetalleRechazoDeNovedades) throws ServiceException;
    
    /**
     * Retorna el reporte del detalle de una novedad
     * @param filtroDetalleRechazoDeNovedades
     */
    public byte[] findNovedadesDetailReport(String idTipoLiquidacion, Long idOperacion, Date fechaNovedad, FiltroDetalleRechazoDeNovedadesDTO filtroDetalleRechazoDeNovedades)throws ServiceException;
    
	/**
	 * Esta operacion devuelve una lista de operaciones para Consulta de Comprobantes
	 * @param filtroOperacionesMedioPagoCanal
	 * @return
	 * @throws ServiceException
	 */
	public Collection findOperacionesMedioPagoCanalByFiltro(FiltroOperacionesMedioDePagoCanalDTO filtroOperacionesMedioPagoCanal) throws ServiceException;
    
	/**
     * Esta operacion devuelve una lista de valores por estado
     * @param filtroDetalleDeValoresPorEstado
     * @return
     * @throws ServiceException
     */
    public Collection findValoresPorEstadoByFiltro(FiltroDetalleDeValoresPorEstadoDTO filtroDetalleDeValoresPorEstado) throws ServiceException;

    /**
     * Esta operacion devuelve una lista de los estados de cuenta de un socio
     * @param filtroEstadoDeCuentaEmpresaSocio
     * @return
     * @throws ServiceException
     */
    public Collection findEstadosDeCuentaDeSocioByFiltro(FiltroEstadoDeCuentaEmpresaSocioDTO filtroEstadoDeCuentaEmpresaSocio) throws ServiceException;

    /**
     * Esta operacion devuelve el detalle del estado de cuenta de un socio
     * @param estadoDeCuentaDeSocioDTO
     * @return
     * @throws ServiceException
     */
    public Collection findEstadosDeCuentaDeSocioDetalleByFiltro(EstadoDeCuentaDeSocioDTO estadoDeCuentaDeSocioDTO) throws ServiceException;

    /**
     * Retorna la lista de comprobantes pendientes de un Cliente por un canal en particular
     * @param filtroComprobantesPendientesPorElCanal
     * @return Collection<DeudaPendienteDTO>
     * @throws ServiceException
     */
	public Collection findDeudasPendientes(FiltroComprobantesPendientesDeClientePorCanalParaConsultaDTO filtroComprobantesPendientesPorElCanal)throws ServiceException;

	/**
     * Retorna lista de pagos realizados y/o parciales por Canal y un determinado cliente
     * @param pagosRealizadosYParcialyPorCanalDTO
     * @return Lista de pagos realizados y/o parciales por Canal.   
     * @throws ServiceException
     */
    public Collection findPagosRealizados(FiltroOperacionesEfectuadasDelClienteDTO 
            pagosRealizadosYParcialyPorCanalDTO)throws ServiceException;
    
    /**
     * Retorna el detalle de un pago efectuado por un cliente
     * @param operacionesDeComprobanteDTO
     */
    public OperacionParaConsultaDeComprobantesDTO findPagoRealizadoDetail(OperacionesDeComprobanteDTO operacionesDeComprobanteDTO)throws ServiceException;
    
    /**
	 * Esta operacion devuelve una lista de cheques rechazados
	 * @param filtroConsultaChequesRechazadosDTO
	 * @return
	 * @throws ServiceException
	 */
	public Collection<MedioDePagoInformadoDTO> findChequesRechazados(FiltroConsultaChequesRechazadosDTO filtroConsultaChequesRechazadosDTO) throws ServiceException;
	
    /**
     * Esta operacion devuelve una lista de suboperaciones no detalladas ajustadas por una empresa.
     * @param filtroConsultaOperacionNoDetalladasAjustadas
     * @return
     * @throws ServiceException
     */
    public Collection<SuboperacionDTO> findConsultaOperacionNoDetalladasAjustadas(FiltroConsultaOperacionNoDetalladasAjustadasDTO filtroConsultaOperacionNoDetalladasAjustadas) throws ServiceException;
}
