/*
 * Maps a decoded vehicle JWT into a DallatraVehicleJwtModel, copying the standard dates, the
 * vehicle, company and driver claims, and the token itself.
 */
package fi.dallatra.helsinki.limo.driver.commonFunctions

import com.auth0.android.jwt.JWT

/**
 * Values are passed by position, so reordering the constructor's parameters would silently shift
 * them. The token id is taken from the raw jti claim, and the audience list is stringified as text
 * like [a, b].
 */
fun getDallatraVehicleJwtModel(dallatraVehicleJwt: JWT): DallatraVehicleJwtModel {
    return DallatraVehicleJwtModel(
        dallatraVehicleJwt.audience.toString(),
        dallatraVehicleJwt.getClaim("jti").asString(),
        dallatraVehicleJwt.issuedAt,
        dallatraVehicleJwt.notBefore,
        dallatraVehicleJwt.expiresAt,
        dallatraVehicleJwt.getClaim("uid").asInt(),
        dallatraVehicleJwt.getClaim("name").asString(),
        dallatraVehicleJwt.getClaim("company").asInt(),
        dallatraVehicleJwt.getClaim("vehicleCompany").asInt(),
        dallatraVehicleJwt.getClaim("regNumber").asString(),
        dallatraVehicleJwt.getClaim("vehicleId").asInt(),
        dallatraVehicleJwt.getClaim("tmcId").asInt(),
        dallatraVehicleJwt.getClaim("vehicleJWT").asBoolean(),
        dallatraVehicleJwt.getClaim("driverId").asInt(),
        dallatraVehicleJwt.getClaim("dispatchingGroupId").asInt(),
        dallatraVehicleJwt
    )
}
