package com.ralvalor.gprsconverter.extension;

/**
 * 连接符
 */
public class SplitJointExtension {

    /**
     * NumberExpression <数字类型的连接符>
     */
    public static class NumberExpression {
        /**
         * 与
         */
        public static final String AND = "1";

        /**
         * 或
         */
        public static final String OR = "2";
        
    }

    /**
     * CharExpression <字符串类型的连接符>
     */
    public static class CharExpression {
        /**
         * 与
         */
        public static final String AND = "and";

        /**
         * 或
         */
        public static final String OR = "or";
        
    }
}
