package app.image.loader.engine

import com.bumptech.glide.load.DataSource

/** Glide's DataSource under the name that this app's code uses. */
typealias DataSourceType = DataSource
