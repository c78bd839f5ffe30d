package fi.dallatra.helsinki.limo.driver.commonFunctions

import com.auth0.android.jwt.JWT

/* This class is used to store the information parsed from a vehicle JWT. */

data class DallatraVehicleJwtModel (
    var audience: String?,
    var jti: String?,
    var issued: java.util.Date?,
    var notValidBefore: java.util.Date?,
    var expiration: java.util.Date?,
    var userId: Int?,
    var name: String?,
    var companyId: Int?,
    var vehicleCompanyId: Int?,
    var registrationNumber: String?,
    var vehicleId: Int?,
    var tmcId: Int?,
    var vehicleJWT: Boolean?,
    var driverId: Int?,
    var dispatchingGroup: Int?,
    var jwt: JWT?
    )
