package com.jalbero.identifyai.data.mapper

interface Mapper<I, O> {
    fun modelMapEntity(vararg input: O): List<I>
    fun entityMapModel(vararg input: I): List<O>
}
