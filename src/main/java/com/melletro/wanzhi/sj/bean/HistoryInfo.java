package com.melletro.wanzhi.sj.bean;

/**
 * The event that MineFragment subscribes to.
 */
public class HistoryInfo {
}
