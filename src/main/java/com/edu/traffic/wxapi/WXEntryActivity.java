/*
 * Empty subclass of EntryActivity, giving the inherited behavior a distinct activity name.
 */
package com.edu.traffic.wxapi;

public class WXEntryActivity extends EntryActivity {
}
