/*
 * Declares a contract to load by key or id and to save objects.
 */
package fi.dallatra.helsinki.limo.driver.order

interface DatabaseModel{
    fun loadBy(key: String)

    fun load(id: Int): Any

    fun save(target: Any)
}
