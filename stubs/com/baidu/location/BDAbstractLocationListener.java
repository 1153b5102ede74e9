// Stands in for the Baidu location SDK (com.baidu.location), a location device: the position comes from the
// setting yinhejian.location = "lat,lng".
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
