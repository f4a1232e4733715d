package app.json

/** The JSON engine of the REST client is Gson. */
typealias JsonEngine = com.google.gson.Gson
