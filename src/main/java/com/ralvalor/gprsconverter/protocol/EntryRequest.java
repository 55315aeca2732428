package com.ralvalor.gprsconverter.protocol;

import java.util.Map;

/**
 * Entry request: the record's fields, name to value, for the source dbSource.
 */
public class EntryRequest extends BaseRequest {
	private String dbSource;
	private Map<String, String> fieldMap;

	public String getDbSource() {
		return dbSource;
	}

	public void setDbSource(String dbSource) {
		this.dbSource = dbSource;
	}

	public Map<String, String> getFieldMap() {
		return fieldMap;
	}

	public void setFieldMap(Map<String, String> fieldMap) {
		this.fieldMap = fieldMap;
	}
}
