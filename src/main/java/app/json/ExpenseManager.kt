package app.json

/** The account book's records (ApiRepository) under the name that the account screens use. */
typealias ExpenseManager = ApiRepository
