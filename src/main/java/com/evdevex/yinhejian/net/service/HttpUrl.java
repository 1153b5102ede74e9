/*
 * Server root constants; the API root extends the domain.
 */
package com.evdevex.yinhejian.net.service;

public interface HttpUrl {
    String DOMAIN = "https://app.service.example/";
    String DOMAIN_PATH = DOMAIN + "api/";
    String DOMAIN_WEB = "http://m.app.service.example/web/";

}
