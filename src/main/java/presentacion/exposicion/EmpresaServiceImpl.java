/*
 * Answers empresa lookups and adhesion questions from the shared Repositorio. Every list query
 * runs one predicate through empresas, which keeps property-file order, and adhesion status comes
 * from adherida scanning the adhesiones list. Empresas with a null idEmpresaPadre are the top
 * level; sub-empresas point to their padre by id.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.*;
import java.util.function.Predicate;

/**
 * Implementa los servicios de la funcionalidad Gestión de Empresas y adhesiones
 */
public class EmpresaServiceImpl implements EmpresaService {
	private final Repositorio repositorio;

	public EmpresaServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public EmpresaItemDTO getEmpresaItemById(EmpresaItemDTO empresaItem) throws ServiceException {
		// A fresh item holding only id and nombre; an unknown id throws from getEmpresa.
		var item = new EmpresaItemDTO();
		item.id = empresaItem.id;
		item.nombre = getEmpresa(empresaItem).nombre;
		return item;
	}

	public EmpresaDTO getEmpresa(EmpresaItemDTO id) throws ServiceException {
		return repositorio.empresa(id.id);
	}

	public Collection findClientesByFiltro(FiltroClienteDTO dto) {
		// Returns empresas, not clientes, whose nombre contains the text ignoring case; an empty
		// text matches every empresa.
		return empresas(e -> e.nombre.toLowerCase().contains(dto.nombre.toLowerCase()));
	}

	public Collection<EmpresaRelacionClienteDTO> findEmpresasConOSinAdhesion(ClienteSocioDTO dto) {
		return empresas(e -> e.habilitada && e.idEmpresaPadre == null).stream().map(e -> {
			var relacion = new EmpresaRelacionClienteDTO();
			relacion.empresa = e;
			relacion.adherida = adherida(dto.id, e);
			return relacion;
		}).toList();
	}

	public Collection<EmpresaItemDTO> findEmpresasAdheridas(ClienteSocioItemDTO dto) {
		// Disabled empresas are included; the result is copied into a mutable ArrayList.
		return new ArrayList<>(empresas(e -> e.idEmpresaPadre == null && adherida(dto.id, e)));
	}

	public Collection findEmpresasConOSinAdhesionRCC(ClienteSocioDTO dto) {
		return empresas(e -> e.habilitada && e.idEmpresaPadre == null && !adherida(dto.id, e));
	}

	public Collection findEmpresasAdheridasRCC(ClienteSocioItemDTO dto) {
		// Sub-empresas and disabled empresas are included too.
		return empresas(e -> adherida(dto.id, e));
	}

	public Collection findSubEmpresasAdherente(AdherenteSocioItemDTO dto) {
		// A null idEmpresaPadre never equals dto.idEmpresa, so top-level empresas are excluded.
		return empresas(e -> e.habilitada && dto.idEmpresa.equals(e.idEmpresaPadre) && !adherida(dto.idSocio, e));
	}

	public void adhesionAEmpresa(AdhesionDTO adhesionDTO) {
		// Appends without checks, so duplicates are stored; adherida uses anyMatch, so they don't
		// change its answer.
		repositorio.adhesiones.add(adhesionDTO);
	}

	public Collection<EmpresaDTO> getEmpresasHabilitadas() {
		return empresas(e -> e.habilitada);
	}

	private List<EmpresaDTO> empresas(Predicate<EmpresaDTO> condicion) {
		return repositorio.empresas.values().stream().filter(condicion).toList();
	}

	private boolean adherida(Long idSocio, EmpresaDTO empresa) {
		// Objects.equals lets a null idSocio match adhesiones whose idSocio is also null; each
		// adhesion's idEmpresa must be non-null.
		return repositorio.adhesiones.stream().anyMatch(a -> Objects.equals(a.idSocio, idSocio) && a.idEmpresa.equals(empresa.id));
	}
}
