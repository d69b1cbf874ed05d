/*
 * Stores payment perfiles in the shared Repositorio and answers property-based questions about
 * medios de pago. createPerfil, updatePerfil and clonePerfil all end in guardar, which overwrites
 * the perfil's id and puts the received object in the map. The medio queries read the
 * canales.<medio> and maximo.<medio> properties.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;

import coop.bancocredicoop.common.exception.ServiceException;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Implementa los servicios de la funcionalidad Gestión de Perfiles
 */
public class PerfilServiceImpl implements PerfilService {
	private final Repositorio repositorio;

	public PerfilServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public PerfilDePagoDTO createPerfil(PerfilDePagoDTO dto) {
		return guardar(dto, repositorio.nuevoId());
	}

	public void deletePerfil(PerfilDePagoItemDTO dto) throws ServiceException {
		// Map.remove returns the previous value, so null means no perfil had that id.
		if (repositorio.perfiles.remove(dto.id) == null)
			throw new ServiceException("Perfil inexistente");
	}

	public PerfilDePagoDTO updatePerfil(PerfilDePagoDTO dto) throws ServiceException {
		// getPerfil only checks that the id exists; the stored perfil is then replaced whole by
		// the received one.
		return guardar(dto, getPerfil(dto).id);
	}

	public PerfilDePagoDTO clonePerfil(PerfilDePagoDTO dto) throws ServiceException {
		// The clone is the received DTO under a new id, so it carries the caller's fields rather
		// than the stored original's.
		getPerfil(dto);
		return createPerfil(dto);
	}

	public PerfilDePagoDTO getPerfil(PerfilDePagoDTO perfilDTO) throws ServiceException {
		return Repositorio.buscar(repositorio.perfiles, perfilDTO.id, "Perfil inexistente");
	}

	public Collection findPerfilesByFiltro(FiltroPerfilDTO filtro) {
		return repositorio.perfiles.values().stream()
				.filter(p -> p.idEmpresa.equals(filtro.idEmpresa) && p.nombre.toLowerCase().contains(filtro.nombre.toLowerCase())).toList();
	}

	public Collection findMediosDePagoEnConvenio(EmpresaItemDTO dto) throws ServiceException {
		return repositorio.empresa(dto.id).mediosDePago;
	}

	public Collection findRestriccionesEnPerfilGraph(MediosDePagoEnPerfilSeleccionadosDTO dto) {
		// Returns raw "medio: value" strings, e.g. "CHEQUE: VENTANILLA".
		return dto.mediosDePago.stream().map(m -> m + ": " + repositorio.datos.getProperty("canales." + m)).toList();
	}

	public Collection getValoresMaximos(FiltroMedioDePagoDTO filtro) throws ServiceException {
		return repositorio.empresa(filtro.idEmpresa).mediosDePago.stream().map(m -> {
			var maximo = new MedioDePagoInformadoDTO();
			maximo.medioDePago = m;
			// Each medio needs a numeric maximo.<medio> property; numero stays null.
			maximo.importe = new BigDecimal(repositorio.datos.getProperty("maximo." + m));
			return maximo;
		}).toList();
	}

	private PerfilDePagoDTO guardar(PerfilDePagoDTO perfil, Long id) {
		perfil.id = id;
		repositorio.perfiles.put(id, perfil);
		return perfil;
	}
}
