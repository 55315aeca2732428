package com.ralvalor.gprsconverter.resolver;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses a reply into a DOM document.
 */
public class XMLResolver {
	private Document doc;

	/**
	 * The document stays null when xml is null, empty or not well-formed.
	 */
	public XMLResolver(String xml) {
		if (xml == null || xml.length() == 0) {
			return;
		}
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			// Not well-formed: the document stays null.
		}
	}

	public Document getDoc() {
		return doc;
	}
}
