/*
 * Spring Boot auto-configuration that, unless turned off through sso.jwt.enabled, binds the JWT
 * and web property classes, scans the jwt services package and registers a JwtService built from
 * the bound JwtProperties under the bean name ssoJwtService.
 */
package com.tordafen.sso_starter.configs;

import com.tordafen.sso_starter.properties.jwt.JwtProperties;
import com.tordafen.sso_starter.properties.web.WebProperties;
import com.tordafen.sso_starter.services.jwt.JwtService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@ComponentScan(basePackages = "com.tordafen.sso_starter.services.jwt")
@EnableConfigurationProperties({JwtProperties.class, WebProperties.class})
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "sso.jwt", name = "enabled", havingValue = "true", matchIfMissing = true)
public class JwtAutoConfiguration {
    private static final Logger logger = LoggerFactory.getLogger(JwtAutoConfiguration.class);

    @Bean
    @ConditionalOnMissingBean(name = "ssoJwtService")
    public JwtService ssoJwtService(JwtProperties jwtProperties) {
        logger.debug("INIT {}.{}", this.getClass().getSimpleName(), "ssoJwtService");

        JwtService result = null;
        try {
            result = new JwtService(jwtProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        logger.debug("END {}.{}", this.getClass().getSimpleName(), "ssoJwtService");
        return result;
    }
}
