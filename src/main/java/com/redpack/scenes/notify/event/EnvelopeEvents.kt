package com.redpack.scenes.notify.event

/**
 * Told when the envelope test has created its results (progress 100). No file of the first commit
 * says who listens, so nothing further happens here.
 */
fun onEnvelopesCreated() {}
