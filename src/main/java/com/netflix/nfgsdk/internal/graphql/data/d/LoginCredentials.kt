/*
 * Holds a login id, a password and a country code wrapped in k0_2, and gives them value equality.
 * Two instances with equal fields compare equal and produce the same hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

public class LoginCredentials(
    public val userLoginId: String,
    public val password: String,
    public val countryCode: k0_2<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginCredentials) return false
        if (userLoginId != other.userLoginId) return false
        if (password != other.password) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    /**
     * Folds the three field hashes in the same order equals checks them, multiplying by 31 at each
     * step, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = userLoginId.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the password as a fixed *** so it never appears in the output; the other two
        // fields print as they are.
        return "LoginCredentials(userLoginId=${userLoginId}, password=***, countryCode=${countryCode})"
    }
}
