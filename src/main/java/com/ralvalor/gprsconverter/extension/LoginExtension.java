/*
 * Holds string constants for the login protocol. LoginField gives the element or key names used in
 * login data, such as SessionID and PoliceNo, which also appear as tags in the request XML built
 * by the converters. Type gives the codes "0" to "3" for the police-number, ID-card, mobile and
 * bill types. The constants only group fixed strings, and no code runs here.
 */
package com.ralvalor.gprsconverter.extension;

/**
 * Lookups compare on the string value, not on the constant's name. So MONTH3WPD means the text
 * Month3Pwd, and LAST_LOGIN_FAIL_LOG means SuccAfterFailDesc. A value changed here must still
 * match the protocol text exactly. Type codes are strings, not numbers, so they must be compared
 * as strings.
 */
public class LoginExtension {
    /**
     * LoginField 
     */
    public static class LoginField {
        /**
         * SESSIONID 常量
         */
        public static final String SESSIONID = "SessionID";

        /**
         * POLICENO 常量
         */
        public static final String POLICENO = "PoliceNo";

        /**
         * UNITSCODING 常量
         */
        public static final String UNITSCODING = "UnitsCoding";

        /**
         * MOBILENO 常量
         */
        public static final String MOBILENO = "MobileNo";

        /**
         * POWER 常量
         */
        public static final String POWER = "Power";

        /**
         * MONTH3WPD 常量
         */
        public static final String MONTH3WPD = "Month3Pwd";

        /**
         * IDCARD 常量
         */
        public static final String IDCARD = "IDCard";

        /**
         * POLICEID 常量
         */
        public static final String POLICEID = "PoliceID";

        /**
         * POLICENAME 常量
         */
        public static final String POLICENAME = "PoliceName";

        /**
         * UNITNAME 常量
         */
        public static final String UNITNAME = "UnitName";

        /**
         * DATETIME 常量
         */
        public static final String DATETIME = "DateTime";

        /**
         * LIMITS 常量
         */
        public static final String LIMITS = "Limits";
        /**
         * XJSSJH 常量
         */
        public static final String XJSSJH = "Xjssjh";

        /**
         * LAST_LOGIN_TIME 常量
         */
        public static final String LAST_LOGIN_TIME = "LastSuccLoginTime";
        
        /**
         * LAST_LOGIN_SOURCE 常量
         */
        public static final String LAST_LOGIN_SOURCE = "LastLoginSource";
        
        /**
         * LOGIN_SOURCE 常量
         */
        public static final String LOGIN_SOURCE = "LoginSource";

        /**
         * LAST_LOGIN_FAIL_LOG 常量
         */
        public static final String LAST_LOGIN_FAIL_LOG = "SuccAfterFailDesc";
        
        /**
         * 用户名过期天数
         */
        public static final String USER_NAME_EXPIRE_DAYS = "UserNameExpireDays";
        
        /**
         * 密码过期天数
         */
        public static final String PWD_EXPIRE_DAYS = "PwdExpireDays";
    }

    /**
     * Type 
     */
    public static class Type {
        /**
         * POLICE_NO_TYPE 常量
         */
        public static final String POLICE_NO_TYPE = "0";

        /**
         * IDCARD_TYPE 常量
         */
        public static final String IDCARD_TYPE = "1";

        /**
         * MOBILE_TYPE 常量
         */
        public static final String MOBILE_TYPE = "2";
        
        /**
         * BILL_TYPE 常量
         */
        public static final String BILL_TYPE= "3";

    }
}
