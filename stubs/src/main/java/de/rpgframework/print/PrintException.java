/* Stand-in for the host application's API: only the members the plug-in calls. */
package de.rpgframework.print;

public class PrintException extends Exception {

	public PrintException(PrintType type, String message, Throwable cause) {
		super(message, cause);
	}

}
