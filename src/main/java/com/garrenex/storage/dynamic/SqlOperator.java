/*
 * Six constants, in the same order as the symbols listed above.
 */
package com.garrenex.storage.dynamic;

/**
 * 条件运算符: = != > < >= <=
 */
public enum SqlOperator {
    eq,
    ne,
    gt,
    lt,
    ge,
    le
}
