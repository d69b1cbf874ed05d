package presentacion.exposicion;

/**
 * Contiene los servicios de la funcionalidad Gestión de Tarjetas de Identificacion
 */
public interface TarjetaIdentificacionService {
}
