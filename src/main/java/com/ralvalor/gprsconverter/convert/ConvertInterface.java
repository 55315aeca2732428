package com.ralvalor.gprsconverter.convert;

/**
 * One converter per exchange: T is the request bean, K the response bean.
 */
public interface ConvertInterface<T, K> {
	/**
	 * Builds the XML request text that the server takes.
	 */
	String convertBean2XML(T t);

	/**
	 * Reads the server's reply into its response bean.
	 */
	K convertXML2Bean(String response);
}
