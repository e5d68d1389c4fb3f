/* Stand-in for the Lunar Client API's StaffModule: the staff modules a server can give. */
package com.lunarclient.bukkitapi.object;

public enum StaffModule {
	XRAY
}
