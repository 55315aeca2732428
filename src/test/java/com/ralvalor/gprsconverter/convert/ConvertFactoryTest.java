/*
 * Checks ConvertFactory's request building and reply reading for each exchange by comparing whole
 * XML strings and reading back response fields. Each test builds a request bean, asserts the exact
 * text generateXML returns, then feeds crafted replies to parserResponse. The Robolectric runner
 * supplies Android's TextUtils and Base64, which the converters call, on the plain JVM. The last
 * test runs one error reply and then one non-error reply through every response class to show the
 * static error state does not carry over.
 */
package com.ralvalor.gprsconverter.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvalor.gprsconverter.extension.LoginExtension;
import com.ralvalor.gprsconverter.extension.RelationExtension;
import com.ralvalor.gprsconverter.extension.SplitJointExtension;
import com.ralvalor.gprsconverter.extension.TypeExtension;
import com.ralvalor.gprsconverter.protocol.BaseResponse;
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

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertFactoryTest {
	/**
	 * Every expected request starts with this declaration and the opening Root tag, since each
	 * converter writes them first.
	 */
	private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Root>";

	@Test
	public void changePasswordEscapesValuesAndReadsSuccess() {
		ChangePwdRequest request = new ChangePwdRequest();
		request.setReqDigest("d");
		request.setReqType("changepwd");
		request.setSessionID("S1");
		request.setValiDataType(LoginExtension.Type.POLICE_NO_TYPE);
		request.setValiDataValue("0001");
		request.setNewPwd("a<b&c");
		request.setOldPwd("old");
		// No AppKey is expected because it was never set, and the new password's < and & come out
		// as &lt; and &amp;.
		assertEquals(HEAD + "<ReqDigest>d</ReqDigest><ReqType>changepwd</ReqType>"
				+ "<SessionID>S1</SessionID><ValidateType>0</ValidateType>"
				+ "<ValidateValue>0001</ValidateValue><NewPassword>a&lt;b&amp;c</NewPassword>"
				+ "<OldPassword>old</OldPassword></Root>", ConvertFactory.generateXML(request));

		ChangePwdResponse ok = ConvertFactory.parserResponse("0x00000000 done", ChangePwdResponse.class);
		assertTrue(ok.isResult());
		assertTrue(ok.isSuccess());
		// An empty reply is no error, so result is true, but it does not start with 0x00000000, so
		// success is false.
		ChangePwdResponse empty = ConvertFactory.parserResponse("", ChangePwdResponse.class);
		assertTrue(empty.isResult());
		assertFalse(empty.isSuccess());
	}

	@Test
	public void dataSourcesDefaultTheRequestTypeAndListEachSource() {
		// Only the session is set: the expected reqType is getdbsource, AppKey and ReqDigest are
		// absent, and the null reqSort is written as the text "null".
		assertEquals(HEAD + "<ReqType>getdbsource</ReqType><SessionID>S1</SessionID>"
				+ "<ReqSort>null</ReqSort></Root>", ConvertFactory.generateXML(dataSourceRequest()));

		GetDataSourceResponse response = ConvertFactory.parserResponse("<Root><DbSource name=\"Cars\">"
				+ "db1</DbSource><DbSource name=\"People\">db2</DbSource></Root>", GetDataSourceResponse.class);
		assertTrue(response.isResult());
		// Each DbSource element becomes one entry in document order, so index 1 is the second,
		// with text db2 and name attribute People.
		assertEquals(2, response.getDataSourceList().size());
		assertEquals("db2", response.getDataSourceList().get(1).getSource());
		assertEquals("People", response.getDataSourceList().get(1).getSourceName());
	}

	/**
	 * Sets only the session, leaving reqType and reqSort null so the defaults above are exercised.
	 */
	private static GetDataSourceRequest dataSourceRequest() {
		GetDataSourceRequest request = new GetDataSourceRequest();
		request.setSessionID("S1");
		return request;
	}

	@Test
	public void rawTextPassesThroughAndUnlistedTypesGiveNothing() {
		// A String is expected to pass through unchanged both ways, while an Integer is expected
		// to yield null.
		assertEquals("<Root/>", ConvertFactory.generateXML("<Root/>"));
		assertEquals("reply", ConvertFactory.parserResponse("reply", String.class));
		assertNull(ConvertFactory.generateXML(1));
	}

	@Test
	public void loginBuildsTheRequestAndReadsInfoAndFailures() {
		LoginRequest request = new LoginRequest();
		request.setAppKey("k");
		request.setReqType("login");
		request.setValiDataType(LoginExtension.Type.MOBILE_TYPE);
		request.setValiDataValue("13800000000");
		request.setPassword("pw");
		// The login request has no SessionID element, and the validate fields and password follow
		// ReqType.
		assertEquals(HEAD + "<AppKey>k</AppKey><ReqType>login</ReqType><ValidateType>2</ValidateType>"
				+ "<ValidateValue>13800000000</ValidateValue><Password>pw</Password></Root>",
				ConvertFactory.generateXML(request));

		LoginResponse response = ConvertFactory.parserResponse("<Root><SessionID>S1</SessionID>"
				+ "<PoliceName>Li</PoliceName><SuccAfterFailDesc>[{\"result\":\"fail\",\"r\":\"wrong\"},"
				+ "{\"operate_time\":\"2026-12-01 08:00\",\"loginsource\":\"gprs\"}]</SuccAfterFailDesc></Root>",
				LoginResponse.class);
		// Each child of Root becomes a loginInfo entry, and the JSON array under SuccAfterFailDesc
		// yields two LoginFailBean objects with keys matched to their fields.
		assertTrue(response.isResult());
		assertEquals("S1", response.getLoginInfo().get(LoginExtension.LoginField.SESSIONID));
		assertEquals("Li", response.getLoginInfo().get(LoginExtension.LoginField.POLICENAME));
		assertEquals(2, response.getLoginFailList().size());
		assertEquals("wrong", response.getLoginFailList().get(0).getR());
		assertEquals("gprs", response.getLoginFailList().get(1).getLoginsource());

		// "ok" is no error and not XML, so result is true and both the map and the list are empty,
		// not null.
		LoginResponse notXml = ConvertFactory.parserResponse("ok", LoginResponse.class);
		assertTrue(notXml.isResult());
		assertTrue(notXml.getLoginInfo().isEmpty());
		assertTrue(notXml.getLoginFailList().isEmpty());
	}

	@Test
	public void logoutSendsTheSessionAndReadsSuccess() {
		LogoutRequest request = new LogoutRequest();
		request.setReqType("logout");
		request.setSessionID("S1");
		assertEquals(HEAD + "<ReqType>logout</ReqType><SessionID>S1</SessionID></Root>",
				ConvertFactory.generateXML(request));
		// A bare 0x00000000 counts as success.
		assertTrue(ConvertFactory.parserResponse("0x00000000", LogoutResponse.class).isSuccess());
	}

	@Test
	public void queryWritesConditionsInOrderAndReadsRecordsAndPhoto() {
		QueryRequest.Condition plate = new QueryRequest.Condition();
		plate.setName("hphm");
		plate.setType(TypeExtension.CharExpression.V2P_TYPE);
		plate.setRelation(RelationExtension.CharExpression.LEFT_LIKE);
		plate.setValue("A1");
		plate.setSplitJoint(SplitJointExtension.CharExpression.AND);
		QueryRequest.Condition age = new QueryRequest.Condition();
		age.setName("age");
		age.setType(TypeExtension.CharExpression.NUMBER_TYPE);
		age.setRelation(RelationExtension.CharExpression.GREAT_THAN);
		age.setValue("18");
		age.setSplitJoint(SplitJointExtension.CharExpression.OR);
		QueryRequest request = new QueryRequest();
		request.setReqType("query");
		request.setSessionID("S1");
		request.setDbSource("db1");
		request.setConditionList(Arrays.asList(plate, age));
		// The two conditions appear in list order, each written as Name, Type, Relation, Value and
		// SplitJoint.
		assertEquals(HEAD + "<ReqType>query</ReqType><SessionID>S1</SessionID><DbSource>db1</DbSource>"
				+ "<Condition><Name>hphm</Name><Type>v2p</Type><Relation>LL</Relation><Value>A1</Value>"
				+ "<SplitJoint>and</SplitJoint></Condition><Condition><Name>age</Name><Type>Number</Type>"
				+ "<Relation>GT</Relation><Value>18</Value><SplitJoint>or</SplitJoint></Condition></Root>",
				ConvertFactory.generateXML(request));

		String reply = "<Root><Record><Field name=\"hphm\">A12</Field><Field name=\"age\">20</Field></Record>"
				+ "<Record><Field name=\"hphm\">A13</Field></Record><Photo>AQID</Photo></Root>";
		QueryResponse withPhoto = ConvertFactory.parserResponse(reply, QueryResponse.class, true);
		// The second record has one field, so its map holds only hphm.
		assertEquals(2, withPhoto.getRecordList().size());
		assertEquals("20", withPhoto.getRecordList().get(0).get("age"));
		assertEquals("A13", withPhoto.getRecordList().get(1).get("hphm"));
		// The Photo text AQID decodes to the bytes 1, 2, 3.
		assertArrayEquals(new byte[] {1, 2, 3}, withPhoto.getPhoto());
		// Without the flag the records are the same but photo stays null.
		QueryResponse withoutPhoto = ConvertFactory.parserResponse(reply, QueryResponse.class);
		assertEquals(2, withoutPhoto.getRecordList().size());
		assertNull(withoutPhoto.getPhoto());
	}

	@Test
	public void entryWritesEachFieldAndReadsSuccess() {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		fields.put("hphm", "A12");
		fields.put("note", "\"x\"");
		EntryRequest request = new EntryRequest();
		request.setReqType("entry");
		request.setSessionID("S1");
		request.setDbSource("db1");
		request.setFieldMap(fields);
		// The map's insertion order fixes the Field order, and the quotes in the note value become
		// &quot;.
		assertEquals(HEAD + "<ReqType>entry</ReqType><SessionID>S1</SessionID><DbSource>db1</DbSource>"
				+ "<Field name=\"hphm\">A12</Field><Field name=\"note\">&quot;x&quot;</Field></Root>",
				ConvertFactory.generateXML(request));
		assertTrue(ConvertFactory.parserResponse("0x00000000", EntryResponse.class).isSuccess());
	}

	@Test
	public void everyReplyReadsAServerError() {
		// Every response class is checked, since each converter reads the shared error state on
		// its own.
		for (Class<? extends BaseResponse> cls : Arrays.asList(ChangePwdResponse.class,
				GetDataSourceResponse.class, LoginResponse.class, LogoutResponse.class,
				QueryResponse.class, EntryResponse.class)) {
			// The code is the first ten characters, and the rest, with its two leading spaces and
			// its trailing space, is trimmed into the message.
			BaseResponse error = ConvertFactory.parserResponse("0x8000000A  session expired ", cls);
			assertFalse(cls.getSimpleName(), error.isResult());
			assertEquals("0x8000000A", error.getErrorCode());
			assertEquals("session expired", error.getErrorMessage());
			// An earlier error is not carried into the next reply.
			BaseResponse next = ConvertFactory.parserResponse("0xNOTHEX00 fine", cls);
			// NOTHEX00 is not eight hex digits, so the reply is no error and the code left by the
			// previous parse is cleared to null.
			assertTrue(cls.getSimpleName(), next.isResult());
			assertNull(next.getErrorCode());
		}
	}
}
