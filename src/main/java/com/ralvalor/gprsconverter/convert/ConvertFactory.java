/*
 * Routes request and response objects to the protocol converter for their type. generateXML picks
 * a converter with an instanceof chain and returns its XML. parserResponse does the same from a
 * target Class, so callers only name the type they expect. The generate and parser methods each
 * build a fresh converter for every call, so no converter state is kept between calls. The
 * isGetPhoto flag only reaches the query parser.
 */
package com.ralvalor.gprsconverter.convert;

import com.ralvalor.gprsconverter.protocol.ChangePwdRequest;
import com.ralvalor.gprsconverter.protocol.ChangePwdResponse;
import com.ralvalor.gprsconverter.protocol.EntryRequest;
import com.ralvalor.gprsconverter.protocol.EntryResponse;
import com.ralvalor.gprsconverter.protocol.GetDataSourceRequest;
import com.ralvalor.gprsconverter.protocol.GetDataSourceResponse;
import com.ralvalor.gprsconverter.protocol.LoginRequest;
import com.ralvalor.gprsconverter.protocol.LoginResponse;
import com.ralvalor.gprsconverter.protocol.LogoutRequest;
import com.ralvalor.gprsconverter.protocol.LogoutResponse;
import com.ralvalor.gprsconverter.protocol.QueryRequest;
import com.ralvalor.gprsconverter.protocol.QueryResponse;

public class ConvertFactory {
	/**
	 * The instanceof chain is tried in the order written. A String is passed through unchanged,
	 * already treated as finished XML. Any other type yields null instead of throwing, so callers
	 * must check for null.
	 */
	public static <T> String generateXML(T t) {
		if (t instanceof QueryRequest) {
			return generateQueryXML((QueryRequest) t);
		} else if (t instanceof EntryRequest) {
			return generateEntryXML((EntryRequest) t);
		} else if (t instanceof LoginRequest) {
			return generateLoginXML((LoginRequest) t);
		} else if (t instanceof LogoutRequest) {
			return generateLogoutXML((LogoutRequest) t);
		} else if (t instanceof ChangePwdRequest) {
			return generateChangePwdXML((ChangePwdRequest) t);
		} else if (t instanceof GetDataSourceRequest) {
			return generateGetDataSourceXML((GetDataSourceRequest) t);
		}else if (t instanceof String) {
			return (String) t;
		} else {
			return null;
		}

	}

	/**
	 * Convenience overload that parses without photos, passing false as isGetPhoto.
	 */
	public static <T> T parserResponse(String response, Class<T> cls) {
		return parserResponse(response, cls, false);
	}

	@SuppressWarnings("unchecked")
	public static <T> T parserResponse(String response, Class<T> cls,
			boolean isGetPhoto) {
		// cls.newInstance() builds a throwaway object whose only use is choosing a branch, so cls
		// needs an accessible no-argument constructor. The parsed object then replaces it.
		T t = null;
		try {
			t = cls.newInstance();
			if (t instanceof LoginResponse) {
				t = (T) parserLoginResponse(response);
			} else if (t instanceof LogoutResponse) {
				t = (T) parserLogoutResponse(response);
			} else if (t instanceof QueryResponse) {
				t = (T) parserQueryResponse(response, isGetPhoto);
			} else if (t instanceof EntryResponse) {
				t = (T) parserEnterResponse(response);
			} else if (t instanceof ChangePwdResponse) {
				t = (T) parserChangePwdResponse(response);
			} else if (t instanceof GetDataSourceResponse) {
			    t = (T) parserGetDataSourceResponse(response);
			} else if (t instanceof String) {
				t = (T) response;
			}
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
		}
		return t;
	}

	/**
	 * 实体类转化为XML
	 * 
	 * @param queryRequest
	 *            请求实体类
	 * @return XML请求内容
	 */
	public static String generateQueryXML(QueryRequest queryRequest) {
		// Every generate and parse helper below works like this one: it creates a new converter
		// and returns its result directly.
		return new QueryProtocolConvert().convertBean2XML(queryRequest);
	}

	/**
	 * 实体类转化为XML
	 * 
	 * @param entryRequest
	 *            请求实体类
	 * @return XML请求内容
	 */
	public static String generateEntryXML(EntryRequest entryRequest) {
		return new EntryProtocolConvert().convertBean2XML(entryRequest);
	}

	/**
	 * 实体类转化为XML
	 * 
	 * @param changePwdRequest
	 *            请求实体类
	 * @return XML请求内容
	 */
	public static String generateChangePwdXML(ChangePwdRequest changePwdRequest) {
		return new ChangePwdProtocolConvert().convertBean2XML(changePwdRequest);
	}

	/**
	 * 实体类转化为XML
	 * 
	 * @param loginRequest
	 *            请求实体类
	 * @return XML请求内容
	 */
	public static String generateLoginXML(LoginRequest loginRequest) {
		return new LoginProtocolConvert().convertBean2XML(loginRequest);
	}

	/**
	 * 实体类转化为XML
	 * 
	 * @param logoutRequest
	 *            请求实体类
	 * @return XML请求内容
	 */
	public static String generateLogoutXML(LogoutRequest logoutRequest) {
		return new LogoutProtocolConvert().convertBean2XML(logoutRequest);
	}
	
	 /**
     * 实体类转化为XML
     * 
     * @param getDataSourceRequest
     *            请求实体类
     * @return XML请求内容
     */
	 public static String generateGetDataSourceXML(GetDataSourceRequest getDataSourceRequest) {
        return new GetDataSourceConvert().convertBean2XML(getDataSourceRequest);
    }

	/**
	 * XML字符转化为查询结果实体类
	 * 
	 * @param queryResponse
	 *            XML字符串
	 * @return 查询结果JavaBean
	 */
	public static QueryResponse parserQueryResponse(String queryResponse) {
		return parserQueryResponse(queryResponse, false);
	}

	/**
	 * XML字符转化为查询结果实体类
	 * 
	 * @param queryResponse
	 *            XML字符串
	 * @return 查询结果JavaBean
	 */
	public static QueryResponse parserQueryResponse(String queryResponse,
			boolean isGetPhoto) {
		// The isGetPhoto flag goes straight to the query converter. parserQueryResponse(String)
		// always passes false.
		return new QueryProtocolConvert().convertXML2Bean(queryResponse,
				isGetPhoto);
	}

	/**
	 * XML字符转化为录入结果实体类
	 * 
	 * @param entryResponse
	 *            XML字符串
	 * @return 录入结果JavaBean
	 */
	public static EntryResponse parserEnterResponse(String entryResponse) {
		return new EntryProtocolConvert().convertXML2Bean(entryResponse);
	}

	/**
	 * XML字符转化为修改密码结果实体类
	 * 
	 * @param changePwdResponse
	 *            XML字符串
	 * @return 修改密码结果JavaBean
	 */
	public static ChangePwdResponse parserChangePwdResponse(
			String changePwdResponse) {
		return new ChangePwdProtocolConvert().convertXML2Bean(changePwdResponse);
	}

	/**
	 * XML字符转化为登录结果实体类
	 * 
	 * @param loginResponse
	 *            XML字符串
	 * @return 登录结果JavaBean
	 */
	public static LoginResponse parserLoginResponse(String loginResponse) {
		return new LoginProtocolConvert().convertXML2Bean(loginResponse);
	}

	/**
	 * XML字符转化为注销结果实体类
	 * 
	 * @param logoutResponse
	 *            XML字符串
	 * @return 注销结果JavaBean
	 */
	public static LogoutResponse parserLogoutResponse(String logoutResponse) {
		return new LogoutProtocolConvert().convertXML2Bean(logoutResponse);
	}
	
	/**
     * XML字符转化为数据源结果实体类
     * 
     * @param response
     *            XML字符串
     * @return 数据源结果JavaBean
     */
    public static GetDataSourceResponse parserGetDataSourceResponse(String response) {
        return new GetDataSourceConvert().convertXML2Bean(response);
    }
}
