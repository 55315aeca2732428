package com.ralvalor.gprsconverter.extension;

/**
 * 成员间关系扩展类
 */
public class RelationExtension
{
    /**
     * 数字类型成员用到的关系枚举值
     */
    public static class NumberExpression
    {
        /**
         * 等于
         */
        public static final String EQUAL = "1";
        
        /**
         * 不等
         */
        public static final String NOT_EQUAL = "2";
        
        /**
         * 大于等于
         */
        public static final String GREAT_EQUAL = "3";
        
        /**
         * 小于等于
         */
        public static final String LESS_EQUAL = "4";
        
        /**
         * 右相似（左半模糊）
         */
        public static final String RIGHT_LIKE = "5";
        
        /**
         * 左相似（右半模糊）
         */
        public static final String LEFT_LIKE = "6";
        
        /**
         * 全相似（全模糊）
         */
        public static final String ALL_LIKE = "7";
        
        /**
         * in
         */
        public static final String IN = "8";
        
        /**
         * 大于
         */
        public static final String GREAT_THAN = "9";
        
        /**
         * 小于
         */
        public static final String LESS_THAN = "10";
        
        /**
         * 模糊无关（not like）
         */
        public static final String NOT_LIKE = "11";
        
        /**
         * not in
         */
        public static final String NOT_IN = "12";
        
        /**
         * 介于（between）
         */
        public static final String BETWEEN = "13";
        
        /**
         * like
         */
        public static final String LIKE = "14";
    }
    
    /**
     * 字符型成员用到的关系枚举值
     */
    public static class CharExpression
    {
        /**
         * 等于
         */
        public static final String EQUAL = "EQ";
        
        /**
         * 不等
         */
        public static final String NOT_EQUAL = "NE";
        
        /**
         * 大于等于
         */
        public static final String GREAT_EQUAL = "GE";
        
        /**
         * 小于等于
         */
        public static final String LESS_EQUAL = "LE";
        
        /**
         * 右相似（左半模糊）
         */
        public static final String RIGHT_LIKE = "RL";
        
        /**
         * 左相似（右半模糊）
         */
        public static final String LEFT_LIKE = "LL";
        
        /**
         * 全相似（全模糊）
         */
        public static final String ALL_LIKE = "AI";
        
        /**
         * in
         */
        public static final String IN = "IN";
        
        /**
         * 大于
         */
        public static final String GREAT_THAN = "GT";
        
        /**
         * 小于
         */
        public static final String LESS_THAN = "LT";
        
        /**
         * 模糊无关
         */
        public static final String NOT_LIKE = "NL";
        
        /**
         * not in
         */
        public static final String NOT_IN = "NI";
        
        /**
         * 介于（between）
         */
        public static final String BETWEEN = "BT";
        
        /**
         * like
         */
        public static final String LIKE = "CR";
    }
}
