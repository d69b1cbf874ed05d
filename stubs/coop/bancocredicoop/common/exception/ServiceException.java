// Sustituto de la excepción de la biblioteca común del banco, que no se publica.
package coop.bancocredicoop.common.exception;

public class ServiceException extends Exception {
	public ServiceException(String mensaje) {
		super(mensaje);
	}
}
