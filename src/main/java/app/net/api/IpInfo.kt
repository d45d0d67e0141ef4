/*
 * Declares no members, so a Retrofit service created from it exposes no calls.
 */
package app.net.api

interface IpInfo
