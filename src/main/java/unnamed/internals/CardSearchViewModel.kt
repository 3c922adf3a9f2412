// from CardSearchViewModel.kt (first commit, lines 44-50): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
    suspend fun loadSeasons(card: Card) =
        if (card.seasons.isEmpty()) {
            emptyList()
        } else {
            SeasonsMapper.map(SeasonsRepository.getSeasons(card.sourceId, card.id))
        }

