/*
 * Declares the comprobante management operations: listing comprobante types, creating one,
 * searching with a deletion filter, reading one comprobante's detail and deleting it, each
 * reporting failure through BusinessException.
 */
package presentacion.exposicion;

import com.gruposms.recenlinea.trasnporte.dtos.ComprobanteDTO;
import com.gruposms.recenlinea.trasnporte.dtos.ComprobanteItemDTO;
import com.gruposms.recenlinea.trasnporte.dtos.DetalleComprobanteParaBajaDTO;
import com.gruposms.recenlinea.trasnporte.dtos.FiltroComprobanteParaBajaDTO;

import coop.bancocredicoop.common.exception.BusinessException;

import java.util.Collection;
import java.util.List;

/**
 * Contiene los servicios de la funcionalidad Gestión de Comprobantes
 */
public interface ComprobanteService {
	public Collection findAllTiposDeComprobante() throws BusinessException;
	public ComprobanteDTO createComprobante(ComprobanteDTO dto)throws BusinessException;
	/**
	 * Returns a List, so callers get the matches in an order, unlike the raw Collection results
	 * here.
	 */
	public List findComprobantes(FiltroComprobanteParaBajaDTO filtro) throws BusinessException;
	public DetalleComprobanteParaBajaDTO findDetalleDeComprobante(ComprobanteItemDTO comprobanteItem) throws BusinessException;
	/**
	 * Takes and returns ComprobanteItemDTO, the same item type that findDetalleDeComprobante
	 * accepts.
	 */
	public ComprobanteItemDTO eliminarComprobante(ComprobanteItemDTO comprobanteItem)throws BusinessException;
}
