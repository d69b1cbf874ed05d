// Sustituto de la excepción de la biblioteca común del banco, que no se publica.
package coop.bancocredicoop.common.exception;

public class BusinessException extends Exception {
	public BusinessException(String mensaje) {
		super(mensaje);
	}
}
