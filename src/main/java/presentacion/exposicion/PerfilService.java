package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.EmpresaItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroMedioDePagoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroPerfilDTO;
import com.gruposms.recenlinea.trasnporte.dtos.MediosDePagoEnPerfilSeleccionadosDTO;
import com.gruposms.recenlinea.trasnporte.dtos.PerfilDePagoDTO;
import com.gruposms.recenlinea.trasnporte.dtos.PerfilDePagoItemDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.Collection;

/**
 * Contiene los servicios de la funcionalidad Gestión de Perfiles
 */
	public interface PerfilService {
	/**
	 * Da de alta el PerfilDePagoDTO pasado y lo retorna
	 *@param perfilDePagoDTO
	 *@return PerfilDePagoDTO
	 *@throws ServiceException
	 */
	public PerfilDePagoDTO createPerfil(PerfilDePagoDTO perfilDePagoDTO)throws ServiceException;

	/**
	 * Borra el perfil de pago pasado
	 *@param perfilDePagoItemDTO
	 *@throws ServiceException
	 */
	public void deletePerfil(PerfilDePagoItemDTO perfilDePagoItemDTO)throws ServiceException;

	/**
	 * Actualiza el PerfilDePagoDTO pasado
	 *@param perfilDePagoDTO
	 *@throws ServiceException
	 */
	public PerfilDePagoDTO updatePerfil(PerfilDePagoDTO perfilDePagoDTO)throws ServiceException;

	/**
	 * Clona el PerfilDePagoDTO pasado
	 *@param perfilDePagoDTO
	 *@throws ServiceException
	 */
	public PerfilDePagoDTO clonePerfil(PerfilDePagoDTO perfilDePagoDTO)throws ServiceException;

	/**
	 * Recupera un PerfilDePagoDTO por filtro
	 * @param perfilDTO
	 * @return PerfilDePagoDTO
	 * @throws ServiceException
	 */
	public PerfilDePagoDTO getPerfil(PerfilDePagoDTO perfilDTO)throws ServiceException;

	/**
	 * Retorna la colección de perfiles de pago para este filtro.
	 *@return Collection
	 *@throws ServiceException
	 */
	public Collection findPerfilesByFiltro(FiltroPerfilDTO filtro)throws ServiceException;

	/**
	 * Retorna una lista de todos los medios de pago que tengan convenio 
	 * @param empresaItemDTO
	 * @return Lista de medios de pago 
	 * @throws ServiceException 
	 */
	public Collection findMediosDePagoEnConvenio(EmpresaItemDTO empresaItemDTO)throws ServiceException;
	
	/**
	 * Retorna las restricciones de los medios de pago seleccionados en el perfil de pago 
	 * @param mediosDePagoEnPerfilSeleccionadosDTO
	 * @return Collection 
	 * @throws ServiceException 
	 */
	public Collection findRestriccionesEnPerfilGraph(MediosDePagoEnPerfilSeleccionadosDTO mediosDePagoEnPerfilSeleccionadosDTO)throws ServiceException;
	
	/**
	 * Devuelve los valores máximos para el filtro pasado
	 * @param filtroMedioDePagoDTO
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection getValoresMaximos(FiltroMedioDePagoDTO filtroMedioDePagoDTO)throws ServiceException;
}
