package app.files.provider

/** The app's file provider (content:// uris for its files): androidx's FileProvider, declared in the manifest. */
typealias AppFileProvider = androidx.core.content.FileProvider
