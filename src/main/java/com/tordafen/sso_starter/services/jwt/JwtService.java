/*
 * Issues HMAC-SHA256 signed tokens carrying only a subject claim, and reads the subject back after
 * verifying the signature against the same secret-derived key.
 */
package com.tordafen.sso_starter.services.jwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.tordafen.sso_starter.properties.jwt.JwtProperties;

public class JwtService {
    private final Algorithm algorithm;

    public JwtService(JwtProperties jwtProperties) {
        this.algorithm = Algorithm.HMAC256(jwtProperties.getSecret());
    }

    public String createToken(String subject) {
        return JWT.create().withSubject(subject).sign(algorithm);
    }

    public String getSubject(String token) {
        // A bad signature makes verify throw JWTVerificationException rather than return null.
        return JWT.require(algorithm).build().verify(token).getSubject();
    }
}
