package com.ralvalor.gprsconverter.extension;

/**
 * 数据类型枚举扩展类
 */
public class TypeExtension {
    /**
     * 数字类型成员用到的类型枚举值
     */
    public static class NumberExpression {
        /**
         * 无特殊处理字符型（可跟通配符）
         */
        public static final String CHAR_TYPE = "1";

        /**
         * 特殊处理数字型（不含通配符）
         */
        public static final String NUMBER_TYPE = "2";

        /**
         * 日期类型成员用到的类型枚举值
         */
        public static final String DATE_TYPE = "3";

        /**
         * 车牌类型成员用到的类型枚举值
         */
        public static final String V2P_TYPE = "4";
    }

    /**
     * 字符型成员用到的类型枚举值
     */
    public static class CharExpression {
        /**
         * 无特殊处理字符型（可跟通配符）
         */
        public static final String CHAR_TYPE = "Char";

        /**
         * 数字类型成员用到的类型枚举值
         */
        public static final String NUMBER_TYPE = "Number";

        /**
         * 日期类型成员用到的类型枚举值
         */
        public static final String DATE_TYPE = "Date";

        /**
         * 车牌类型成员用到的类型枚举值
         */
        public static final String V2P_TYPE = "v2p";
    }
}
