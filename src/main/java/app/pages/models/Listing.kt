package app.pages.models

/** A page listing, as InstanceHolder caches it (no file reads a member of it). */
class Listing
