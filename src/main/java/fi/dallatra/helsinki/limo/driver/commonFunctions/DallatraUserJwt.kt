/*
 * Turns a decoded driver JWT into a flat data class holding the token's standard fields and custom
 * claims, along with the original JWT object.
 */
package fi.dallatra.helsinki.limo.driver.commonFunctions

import com.auth0.android.jwt.JWT
import java.util.Date

/**
 * Arguments are positional, so their order must match the constructor. Issuer and audience go
 * through toString, so a missing issuer becomes the text "null" and the audience list becomes
 * bracketed list text. Both userId and driverId are read from the uid claim.
 */
fun getDallatraUserJwtModel(dallatraJwtToken: JWT): DallatraUserJwtModel {
    return DallatraUserJwtModel(
        dallatraJwtToken.issuer.toString(),
        dallatraJwtToken.audience.toString(),
        dallatraJwtToken.id.toString(),
        dallatraJwtToken.issuedAt,
        dallatraJwtToken.notBefore,
        dallatraJwtToken.expiresAt,
        dallatraJwtToken.getClaim("uid").asInt(),
        dallatraJwtToken.getClaim("uid").asInt(),
        dallatraJwtToken.getClaim("driverJWT").asBoolean(),
        dallatraJwtToken.getClaim("name").asString(),
        dallatraJwtToken.getClaim("company").asInt(),
        dallatraJwtToken,
        dallatraJwtToken.getClaim("email").asString()
    )
}

/**
 * Every property is nullable and mutable, so an absent claim can be stored as null.
 */
data class DallatraUserJwtModel(
    var issuer : String?,
    var audience : String?,
    var id : String?,
    var issued : Date?,
    var notValidBefore : Date?,
    var expiration : Date?,
    var userId : Int?,
    var driverId : Int?,
    var driverJWT : Boolean?,
    var name : String?,
    var companyId : Int?,
    var jwt : JWT?,
    var email : String?
)
