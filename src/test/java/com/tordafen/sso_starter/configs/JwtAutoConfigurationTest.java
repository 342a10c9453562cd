/*
 * Checks the auto-configured token service and settings binding by starting a minimal Spring
 * context with different property values. Each run builds a fresh context from the shared runner,
 * so properties set in one test do not leak into another.
 */
package com.tordafen.sso_starter.configs;

import static org.assertj.core.api.Assertions.*;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.tordafen.sso_starter.properties.web.WebProperties;
import com.tordafen.sso_starter.services.jwt.JwtService;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class JwtAutoConfigurationTest {
    @EnableAutoConfiguration
    static class App {
    }

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class);

    @Test
    void signsAndVerifiesTokens() {
        // With a secret set, a token issued for a subject round-trips, and appending a character
        // breaks the signature so verification fails.
        runner.withPropertyValues("sso.jwt.secret=s3cret").run(context -> {
            JwtService service = context.getBean("ssoJwtService", JwtService.class);
            String token = service.createToken("alice");
            assertThat(service.getSubject(token)).isEqualTo("alice");
            assertThatThrownBy(() -> service.getSubject(token + "x")).isInstanceOf(JWTVerificationException.class);
        });
    }

    @Test
    void noUsableServiceWithoutSecretOrWhenDisabled() {
        // Neither a missing secret nor sso.jwt.enabled=false may leave a usable service.
        runner.run(context -> assertThat(context.getBeanProvider(JwtService.class).getIfAvailable()).isNull());
        runner.withPropertyValues("sso.jwt.enabled=false").run(context -> assertThat(context).doesNotHaveBean("ssoJwtService"));
    }

    @Test
    void bindsServerSettings() {
        // Server port and SSL flag bind from sso.server onto WebProperties.
        runner.withPropertyValues("sso.server.port=8443", "sso.server.ssl.enabled=true").run(context -> {
            WebProperties properties = context.getBean(WebProperties.class);
            assertThat(properties.getPort()).isEqualTo(8443);
            assertThat(properties.getSsl().isEnabled()).isTrue();
        });
    }
}
