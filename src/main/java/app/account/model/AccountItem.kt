/*
 * A marker interface with no members that any class can implement to count as an AccountItem.
 */
package app.account.model

interface AccountItem
