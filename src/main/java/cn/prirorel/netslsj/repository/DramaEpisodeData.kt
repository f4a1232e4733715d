package cn.prirorel.netslsj.repository

/** One episode of getDramaList: the model is DramaPartData. */
typealias DramaEpisodeData = cn.prirorel.netslsj.data.api.DramaPartData
