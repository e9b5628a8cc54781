-- Russian categories and messages (BfDatabaseRu).
-- Built into the asset "bfmsg-ru.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'Ты мой самый любимый человек на свете.', 0, 0);
INSERT INTO `messages` VALUES(2, 'С тобой каждый день особенный.', 0, 0);
INSERT INTO `messages` VALUES(3, 'Я люблю тебя сильнее с каждым днём.', 0, 0);
INSERT INTO `messages` VALUES(4, 'Ты делаешь моё сердце счастливым.', 0, 0);
INSERT INTO `messages` VALUES(5, 'Спасибо, что ты мой.', 0, 0);
INSERT INTO `messages` VALUES(6, 'Доброе утро, любимый. Пусть день будет чудесным.', 0, 1);
INSERT INTO `messages` VALUES(7, 'Просыпаюсь с мыслью о тебе и улыбаюсь.', 0, 1);
INSERT INTO `messages` VALUES(8, 'Солнце встало, а с ним и моя любовь к тебе.', 0, 1);
INSERT INTO `messages` VALUES(9, 'Доброе утро! Жду не дождусь нашей встречи.', 0, 1);
INSERT INTO `messages` VALUES(10, 'Каждое утро с тобой — подарок.', 0, 1);
INSERT INTO `messages` VALUES(11, 'Скучаю по тебе больше, чем можно сказать словами.', 0, 2);
INSERT INTO `messages` VALUES(12, 'Без тебя часы тянутся так долго.', 0, 2);
INSERT INTO `messages` VALUES(13, 'Возвращайся скорее, моё сердце ждёт.', 0, 2);
INSERT INTO `messages` VALUES(14, 'Скучаю по твоему голосу и улыбке.', 0, 2);
INSERT INTO `messages` VALUES(15, 'Расстояние ничего не значит, когда я думаю о тебе.', 0, 2);
INSERT INTO `Category` VALUES(0, 'Лучшие сообщения', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'Фотоколлаж', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'Доброе утро', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Скучаю по тебе', 'Missing You');
PRAGMA user_version = 2;
COMMIT;
