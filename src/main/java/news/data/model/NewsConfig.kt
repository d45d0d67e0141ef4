/*
 * Declares an interface with no members, implemented by NewsConfigImpl.
 */
package news.data.model

interface NewsConfig {

}
