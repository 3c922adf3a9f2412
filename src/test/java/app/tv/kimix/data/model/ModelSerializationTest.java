package app.tv.kimix.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The models' own serializers against JSON in the server's shape. */
public class ModelSerializationTest {
    private static final String CARD = "{\"id\":\"film-42\",\"tmdbId\":42,\"type\":\"serial\",\"title\":\"Тихая гавань\","
            + "\"year\":2021,\"genres\":[\"драма\",\"детектив\"],\"tmdbRating\":7.8,\"budget\":5000000000,"
            + "\"seasons\":[{\"seasonNumber\":1,\"title\":\"Сезон 1\",\"episodeCount\":8,\"airDate\":\"2021-03-01\"},"
            + "{\"seasonNumber\":2,\"title\":\"Сезон 2\",\"episodeCount\":6}],"
            + "\"nextEpisode\":{\"seasonNumber\":2,\"episodeNumber\":3,\"title\":\"Шторм\"},"
            + "\"actors\":[{\"tmdbId\":7,\"name\":\"Анна Петрова\",\"character\":\"Вера\"},{\"name\":\"Иван Орлов\"}],"
            + "\"trailer\":{\"url\":\"http://127.0.0.1/trailer.mp4\",\"preview\":\"http://127.0.0.1/p.png\"}}";

    private static <T> T roundTrip(KSerializer serializer, String json) {
        Object decoded = Json.Default.decodeFromString(serializer, json);
        String encoded = Json.Default.encodeToString(serializer, decoded);
        assertEquals(decoded, Json.Default.decodeFromString(serializer, encoded));
        @SuppressWarnings("unchecked") T value = (T) decoded;
        return value;
    }

    @Test
    public void cardWithSeasonsActorsAndTrailerDecodesAndEncodesBack() {
        Card card = roundTrip(Card.Companion.serializer(), CARD);
        assertEquals("film-42", card.id);
        assertEquals("serial", card.type);
        assertEquals("movie", card.mediaType);
        assertEquals(Long.valueOf(5000000000L), card.budget);
        assertEquals(2, card.seasons.size());
        Season second = (Season) card.seasons.get(1);
        assertEquals(6, second.episodeCount);
        assertNull(second.airDate);
        assertEquals(3, card.nextEpisode.episodeNumber);
        Actor unnamedRole = (Actor) card.actors.get(1);
        assertEquals("Иван Орлов", unnamedRole.name);
        assertNull(unnamedRole.character);
        assertEquals("http://127.0.0.1/trailer.mp4", card.trailer.url);
        assertNull(card.trailer.embed);
        assertTrue(card.crew.isEmpty());
    }

    @Test
    public void meResponseKeepsItsSubscription() {
        String json = "{\"user\":{\"telegramId\":100500,\"username\":\"viewer\"},"
                + "\"subscription\":{\"active\":false,\"trial\":true,\"expiresAt\":1767225600000,\"maxQuality\":720},"
                + "\"cabinetUrl\":\"http://127.0.0.1/cabinet\"}";
        MeResponse me = roundTrip(MeResponse.Companion.serializer(), json);
        assertEquals(100500L, me.user.telegramId);
        assertFalse(me.subscription.active);
        assertTrue(me.subscription.trial);
        assertEquals(Integer.valueOf(720), me.subscription.maxQuality);
        assertEquals("@viewer", me.user.displayName());
    }

    @Test
    public void cardWithoutItsIdIsRefused() {
        String json = CARD.replace("\"id\":\"film-42\",", "");
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(Card.Companion.serializer(), json));
    }
}
