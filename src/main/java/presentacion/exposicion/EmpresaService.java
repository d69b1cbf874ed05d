package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.AdherenteSocioItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.AdhesionDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ClienteSocioDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ClienteSocioItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.EmpresaDTO;
import com.gruposms.recenlinea.trasnporte.dtos.EmpresaItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.EmpresaRelacionClienteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroClienteDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.Collection;

/**
 * Contiene los servicios de la funcionalidad Gestión de Empresas
 */
public interface EmpresaService {
	/**
	 * Recupera un EmpresaItemDTO por filtro
	 * @param empresaItem
	 * @return EmpresaItemDTO
	 * @throws ServiceException
	 */
	public EmpresaItemDTO getEmpresaItemById(EmpresaItemDTO empresaItem)throws ServiceException; 
	
	/**
	 * Recupera un EmpresaDTO por filtro
	 * @param id
	 * @return EmpresaDTO
	 * @throws ServiceException
	 */
	public EmpresaDTO getEmpresa(EmpresaItemDTO id) throws ServiceException;
	
	/**
	 * Retorna una colección con todos los cliente empresas que cumplen con el criterio pasado por parametros
	 * @param dto
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection findClientesByFiltro(FiltroClienteDTO dto)throws ServiceException;


	/**
	 * Retorna las empresas con o sin adhesión del socio pasado por dto
	 * @param dto
	 * @return Collection de EmpresaRelacionClienteDTO
	 * @throws ServiceException
	 */
	public Collection<EmpresaRelacionClienteDTO> findEmpresasConOSinAdhesion(ClienteSocioDTO dto)throws ServiceException; 
	
	/**
	 * Retorna una colección de empresas adheridas al socio con identificador pasado por dto
	 * @param dto
	 * @return Collection de EmpresaItemDTO
	 * @throws ServiceException
	 */
	public Collection<EmpresaItemDTO> findEmpresasAdheridas(ClienteSocioItemDTO dto)throws ServiceException;
	
	/**
	 * Retorna una lista de empresas posibles para que se adhiera el socio con identificador pasado por dto
	 * @param dto
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection findEmpresasConOSinAdhesionRCC(ClienteSocioDTO dto)throws ServiceException; 
	
	/**
	 * Retorna una colección de empresas y subempresas adheridas al socio con identificador pasado por dto
	 * @param dto
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection findEmpresasAdheridasRCC(ClienteSocioItemDTO dto)throws ServiceException;
	
	/**
	 * Retorna una colección de subempresas posibles para que se adhiera al adherente pasado por dto
	 * @param dto
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection findSubEmpresasAdherente(AdherenteSocioItemDTO dto)throws ServiceException;
	
	/**
	 * Registra la adhesión indicada
	 * @param adhesionDTO
	 * @throws ServiceException
	 */
	public void adhesionAEmpresa(AdhesionDTO adhesionDTO) throws ServiceException; 
	
	/**
	 * Retorna una lista de todas las empresas habilitadas
	 * @return Collection
	 * @throws ServiceException
	 */
	public Collection<EmpresaDTO> getEmpresasHabilitadas() throws ServiceException;


}
