/*
 * Declares an empty class with no fields or methods.
 */
package com.melletro.wanzhi.sj.bean;

public class HistoryInfo {
}
