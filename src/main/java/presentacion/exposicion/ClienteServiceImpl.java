/*
 * Keeps clientes in the shared Repositorio's map and finds them either by id through getCliente or
 * by usuario through porUsuario. Update and delete call getCliente first, so an unknown id raises
 * ServiceException rather than inserting or silently doing nothing. Pending comprobante queries
 * delegate to Repositorio.pendientes and narrow by runtime type or tipo.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.*;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.ClienteYpfDTO;
import com.gruposms.recenlinea.trasnporte.dtos.cfypf.ComprobanteYpfDTO;

import coop.bancocredicoop.common.exception.ServiceException;

import java.util.*;

/**
 * Implementa los servicios de la funcionalidad Gestión de clientes
 */
public class ClienteServiceImpl implements ClienteService {
	private final Repositorio repositorio;

	public ClienteServiceImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	public ClienteDTO createCliente(ClienteDTO dto) {
		// The new id replaces any id the caller sent; remote callers hold a serialized copy, so
		// they must read the id from the returned DTO.
		dto.id = repositorio.nuevoId();
		repositorio.clientes.put(dto.id, dto);
		return dto;
	}

	public ClienteDTO updateCliente(ClienteDTO dto) throws ServiceException {
		// The whole stored entry is replaced, so fields left null in the DTO become null in
		// storage.
		repositorio.clientes.put(getCliente(dto).id, dto);
		return dto;
	}

	public void deleteCliente(ClienteItemDTO clienteItem) throws ServiceException {
		repositorio.clientes.remove(getCliente(clienteItem).id);
	}

	public String resetPassword(ClienteLoginDTO dto) throws ServiceException {
		// The new clave is the first 8 characters of a random UUID string, e.g. "3f2a9c1e"; it is
		// written into the stored cliente and returned.
		return porUsuario(dto).clave = UUID.randomUUID().toString().substring(0, 8);
	}

	public ClienteDTO getCliente(ClienteItemDTO clienteItem) throws ServiceException {
		return Repositorio.buscar(repositorio.clientes, clienteItem.id, "Cliente inexistente");
	}

	public Collection<ComprobanteDTO> findComprobantesPendientesDePago(FiltroComprobantesPendientesDTO filtro) {
		return repositorio.pendientes(filtro.idCliente);
	}

	public Collection<ComprobanteYpfDTO> findComprobantesYpfPendientesDePago(ClienteYpfDTO clienteDTO) {
		// Keeps only comprobantes whose runtime class is ComprobanteYpfDTO, which survives because
		// createComprobante stores the received object itself.
		return repositorio.pendientes(clienteDTO.id).stream().filter(ComprobanteYpfDTO.class::isInstance).map(ComprobanteYpfDTO.class::cast).toList();
	}

	public Collection findNotasDeCredito(ClienteLoginDTO clienteLoginDTO) throws ServiceException {
		Long id = porUsuario(clienteLoginDTO).id;
		// Matches NOTA_DE_CREDITO comprobantes in any estado, not only pending ones.
		return repositorio.comprobantes.values().stream().filter(c -> c.idCliente.equals(id) && c.tipo.equals("NOTA_DE_CREDITO")).toList();
	}

	private ClienteDTO porUsuario(ClienteLoginDTO dto) throws ServiceException {
		// If several clientes share a usuario, the first inserted wins.
		return repositorio.clientes.values().stream().filter(c -> c.usuario.equals(dto.usuario)).findFirst()
				.orElseThrow(() -> new ServiceException("Usuario inexistente"));
	}
}
