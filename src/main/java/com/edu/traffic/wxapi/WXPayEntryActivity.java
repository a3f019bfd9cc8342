/*
 * Empty subclass of EntryActivity; all behavior comes from the parent under this name.
 */
package com.edu.traffic.wxapi;

public class WXPayEntryActivity extends EntryActivity {
}
