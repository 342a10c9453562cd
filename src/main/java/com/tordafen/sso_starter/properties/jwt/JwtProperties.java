/*
 * Binds the shared signing secret for tokens from configuration properties under sso.jwt.
 */
package com.tordafen.sso_starter.properties.jwt;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ConfigurationProperties(prefix = "sso.jwt")
public class JwtProperties {
    private String secret;
}
