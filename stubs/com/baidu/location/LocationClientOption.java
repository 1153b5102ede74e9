// Stands in for the Baidu location SDK (com.baidu.location), a location device: the position comes from the
// setting yinhejian.location = "lat,lng".
package com.baidu.location;

/** Request settings; this stand-in reports one position per start whatever they say. */
public class LocationClientOption {
}
