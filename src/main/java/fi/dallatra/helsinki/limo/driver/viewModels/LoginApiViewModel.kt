/*
 * Holds login state: plain fields for the entered ID, password and error flag and message, plus
 * lazily created LiveData holders for the current credentials and whether they were verified.
 */
package fi.dallatra.helsinki.limo.driver.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginApiViewModel : ViewModel() {

    var loginUserIdentificationNumber : Int? = null
    var loginUserPassword : String? = null

    /**
     * Each LiveData is created on first access and has no value until something sets it.
     */
    val currentLoginUserIdentification: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val currentLoginUserPassword: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val loginCredentialsVerified: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    var loginErrorBoolean : Boolean = false

    var loginErrorMessage : String = "false"

}
