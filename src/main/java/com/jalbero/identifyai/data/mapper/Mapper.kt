package com.jalbero.identifyai.data.mapper

interface Mapper<I, O> {
    fun ModelmapEntity(vararg input: O): List<I>
    fun EntityMapModel(vararg input: I): List<O>
}
