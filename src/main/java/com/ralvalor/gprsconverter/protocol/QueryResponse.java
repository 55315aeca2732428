package com.ralvalor.gprsconverter.protocol;

import java.util.List;
import java.util.Map;

/**
 * recordList holds one map of field name to text a Record; photo is set only when asked for.
 */
public class QueryResponse extends BaseResponse {
	private List<Map<String, String>> recordList;
	private byte[] photo;

	public List<Map<String, String>> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<Map<String, String>> recordList) {
		this.recordList = recordList;
	}

	public byte[] getPhoto() {
		return photo;
	}

	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}
}
