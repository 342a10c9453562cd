/*
 * Binds sso.server.* settings (enabled, port defaulting to 3000, an optional localPort) and a
 * nested ssl block, which the constructor creates up front so getSsl() returns defaults when no
 * ssl keys are set.
 */
package com.tordafen.sso_starter.properties.web;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ConfigurationProperties(prefix = "sso.server")
public class WebProperties {
    private boolean enabled = true;
    private int port=3000;
    private Integer localPort=null;
    private Ssl ssl;

    public WebProperties(){
        this.ssl = new Ssl();
    }

    @Getter
    @Setter
    public static class Ssl {
        private boolean enabled = false;

        private String keyStore;

        private String keyStorePassword;
    }
}
